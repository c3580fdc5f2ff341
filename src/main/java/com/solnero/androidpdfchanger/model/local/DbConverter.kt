/*
 * Room type converters that rebuild bean objects and lists from JSON text columns, and look up
 * enum constants from stored Int or String codes. All JSON parsing goes through one Gson instance,
 * created on first use and shared by this converter object. Each list parser passes a TypeToken so
 * Gson knows the element type. Enum lookups scan the enum's values() for a matching code property.
 * The one converter in the other direction turns a record type back into its Int code.
 */
package com.solnero.androidpdfchanger.model.local

import android.graphics.PointF
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solnero.androidpdfchanger.model.bean.DocumentTranslateLanguage
import com.solnero.androidpdfchanger.model.bean.RCA4Image
import com.solnero.androidpdfchanger.model.bean.RCFileType
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCImageSize
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.RCWordsPosition
import com.solnero.androidpdfchanger.model.bean.RecognizeResult

class DbConverter {

    /**
     * Built with default GsonBuilder settings, so JSON keys must match the bean field names.
     */
    val gsonLazy = lazy { GsonBuilder().create() }

    /**
     * Delegating to gsonLazy builds the Gson instance on the first conversion, and every converter
     * in this instance then reuses it.
     */
    val gson: Gson by gsonLazy

    @TypeConverter
    fun parseA4Image(src: String): RCA4Image {
        val type = object : TypeToken<RCA4Image>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun parseMask(src: String?): RCMask? {
        // A null or empty column yields no mask, so Gson is never called for a missing value.
        if (src.isNullOrEmpty()) {
            return null
        }
        val type = object : TypeToken<RCMask>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun parsePoints(src: String): List<PointF> {
        // PointF has no custom adapter here, so Gson fills its x and y fields by reflection.
        val type = object : TypeToken<List<PointF>?>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun findRecordType(src: Int): RCRecordType {
        // first throws NoSuchElementException when no constant has this value, so an unknown
        // stored code makes the read fail.
        return RCRecordType.values().first { it.value == src }
    }

    @TypeConverter
    fun recordTypeValue(data: RCRecordType): Int {
        return data.value
    }

    @TypeConverter
    fun findFilter(src: Int): RCFilter {
        // Unlike the other enum lookups, this one never throws: a code with no match, such as 99
        // when no filter uses it, falls back to Original.
        var ret = RCFilter.Original
        // The loop does not stop at a match, so if two constants share a type, the later one in
        // declaration order wins.
        RCFilter.values().forEach {
            if (it.type == src) {
                ret = it
            }
        }
        return ret
    }

    @TypeConverter
    fun findOcrType(src: Int): RCOcrType {
        return RCOcrType.values().first { it.value == src }
    }

    @TypeConverter
    fun parseRecognizeResults(src: String): List<RecognizeResult> {
        // The anonymous TypeToken subclass keeps the generic argument, so elements become
        // RecognizeResult objects rather than maps.
        val type = object : TypeToken<List<RecognizeResult>>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun parseWordsPositions(src: String): List<RCWordsPosition> {
        val type = object : TypeToken<List<RCWordsPosition>>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun findLangType(src: String): RCLangType {
        // Matching uses String equality, so the stored text must equal the constant's value
        // exactly, including case.
        return RCLangType.values().first { it.value == src }
    }

    @TypeConverter
    fun findTranLangType(src: String): RCTranLangType {
        return RCTranLangType.values().first { it.value == src }
    }

    @TypeConverter
    fun findDocumentTranslateLanguage(src: String): DocumentTranslateLanguage {
        return DocumentTranslateLanguage.values().first { it.value == src }
    }

    @TypeConverter
    fun findFileType(src: Int): RCFileType {
        // Matches on the type property, like findFilter, but throws when nothing matches.
        return RCFileType.values().first { it.type == src }
    }

    @TypeConverter
    fun parseSignBeans(src: String): List<RCSignBean> {
        val type = object : TypeToken<List<RCSignBean>>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun parsePdfConfig(src: String): RCPdfConfig {
        val type = object : TypeToken<RCPdfConfig>() {}.type

        return gson.fromJson(src, type)
    }

    @TypeConverter
    fun parseStringList(data: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        // For example, the text ["a","b"] becomes a two-element list holding a and b.
        return gson.fromJson(data, type)
    }


    @TypeConverter
    fun parseImageSize(src: String): RCImageSize {
        val type = object : TypeToken<RCImageSize>() {}.type

        return gson.fromJson(src, type)
    }
}
