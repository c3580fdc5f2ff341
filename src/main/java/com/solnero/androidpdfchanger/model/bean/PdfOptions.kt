/*
 * Carries a PDF's identity (name, path, optional password) together with its conversion state
 * (output path, selection count, split items, checked indices), so it can be passed between
 * Android components as a Parcelable. Hashing follows the same three identity fields, so the
 * mutable state fields can change without moving an entry inside a hashed collection.
 * writeToParcel and createFromParcel share one fixed field order. Each list is encoded as a flag,
 * then a size, then its elements.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfSplitItemBean

data class PdfOptions(
    val name: String = "",
    val path: String = "",
    val pwd: String? = null,
    val length: Long = 0,
    val addTime: Long = 0,
    var newPath: String = "",
    var selectSize: Int = 0,
    var pdfSplitItemBeanList: ArrayList<PdfSplitItemBean>? = arrayListOf(),
    var checkIndex: ArrayList<Int>? = arrayListOf()
) : Parcelable {

    // Two options are the same file when name, path and password match; the other fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PdfOptions
        if (name != other.name) return false
        if (path != other.path) return false
        if (pwd != other.pwd) return false
        return true
    }

    /**
     * Mixes name, path and password with the multiplier 31, and a null password adds 0, so objects
     * that are equal always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (pwd?.hashCode() ?: 0)
        return result
    }

    /**
     * This write order is the wire format: createFromParcel reads the same fields in the same
     * order, so a field added or moved here must be changed there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(pwd)
        parcel.writeLong(length)
        parcel.writeLong(addTime)
        parcel.writeString(newPath)
        parcel.writeInt(selectSize)
        // Each list is preceded by a presence flag (1 = present, 0 = null) and then its size.
        if(pdfSplitItemBeanList!=null){
            parcel.writeInt(1)
            parcel.writeInt(pdfSplitItemBeanList!!.size)
            for (i in pdfSplitItemBeanList!!){
                // writeSerializable only accepts Serializable values, so each PdfSplitItemBean
                // crosses the Parcel through Java serialization.
                parcel.writeSerializable(i)
            }
        }else{
            parcel.writeInt(0)
        }
        if(checkIndex!=null){
            parcel.writeInt(1)
            parcel.writeInt(checkIndex!!.size)
            for (i in checkIndex!!){
                parcel.writeInt(i)
            }
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PdfOptions> {
        override fun createFromParcel(parcel: Parcel): PdfOptions {
            // The !! holds for parcels built by writeToParcel, because name, path and newPath are
            // non-null and are always written.
            val name = parcel.readString()!!
            val path = parcel.readString()!!
            val pwd = parcel.readString()
            val length = parcel.readLong()
            val addTime = parcel.readLong()
            val newPath = parcel.readString()!!
            val selectSize: Int = parcel.readInt()
            // Both lists start as null, so a 0 flag restores null rather than an empty list; for
            // example, a null checkIndex writes just 0 and reads back as null.
            var PdfSplitItemBeanList: ArrayList<PdfSplitItemBean>? = null
            var checkIndex: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val CollectionSize = parcel.readInt()
                // The size pre-sizes the list; a size of 3 makes the loop run for i = 1, 2, 3 and
                // read three items.
                PdfSplitItemBeanList = ArrayList(CollectionSize)
                if (CollectionSize != 0) {
                    for (i in 1..CollectionSize) {
                        PdfSplitItemBeanList.add(parcel.readSerializable() as PdfSplitItemBean)
                    }
                }
            }
            if (parcel.readInt() != 0) {
                val CollectionSize = parcel.readInt()
                checkIndex = ArrayList(CollectionSize)
                if (CollectionSize != 0) {
                    for (i in 1..CollectionSize) {
                        checkIndex.add(parcel.readInt())
                    }
                }
            }
            return PdfOptions(
                name,
                path,
                pwd,
                length,
                addTime,
                newPath,
                selectSize,
                PdfSplitItemBeanList,
                checkIndex
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<PdfOptions?> {
            return arrayOfNulls(size)
        }
    }
}
