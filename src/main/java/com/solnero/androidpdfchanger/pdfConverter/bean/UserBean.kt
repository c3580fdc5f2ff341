/*
 * Builds a display snapshot of the current user's profile from UserManager's user info and two
 * stored preferences. getInstance copies the avatar, then masks or replaces the nickname. Only for
 * a real login does it read sex and birthday, choosing each preference's typed getter by the
 * runtime type of its default value; otherwise both get "/". Each call reads fresh values and
 * keeps no state between calls.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean

import com.google.gson.Gson
import com.solnero.androidpdfchanger.manager.StringTypeToken
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.pdfConverter.constant.ProjectUtil
import java.io.Serializable

/**
 * Implements Serializable, so instances with their four nullable String fields can go through Java
 * serialization.
 */
class UserBean : Serializable {

    var avatar: String?=null//头像
    var nickname: String?=null//昵称
    var sex: String?=null//性别
    var birthday: String?=null//生日

    companion object {
        /**
         * Builds and returns a new UserBean on every call, and never reuses one.
         */
        fun getInstance(): UserBean {
            val userBean = UserBean()
            userBean.avatar = UserManager.userInfo().headportrait
            var nickName = UserManager.userInfo().nickname
            // A nickname accepted by ProjectUtil.isPhoneLegal is treated as a phone number. Any
            // other nickname goes to the else branch.
            if (ProjectUtil.isPhoneLegal(nickName)) {
                // With at least 11 characters, indices 3 to 6 always exist, so replaceRange has
                // the range it needs.
                if (nickName.length >= 11) {
                    // Mask the middle four digits of a phone-number nickname, e.g. "13812345678"
                    // becomes "138****5678". Only those four positions
                    // are replaced.
                    nickName = nickName.replaceRange(3, 7, "****")
                    userBean.nickname = nickName
                }
            } else {
                // For a user without a real login, "/" is shown instead of the stored nickname.
                // For example, a guest nickname "abc" yields "/".
                userBean.nickname = if (UserManager.userInfo().isRealLogin) UserManager.userInfo().nickname else "/"
            }
            // Sex and birthday come from preferences only for a real login. The same flag also
            // decides the nickname placeholder above.
            if (UserManager.userInfo().isRealLogin){

                // Read the stored value according to the type of the preference's default value
                val sexPreference = UserManager.sexPreference
                val defaultSex: Any? = sexPreference.defaultValue
                // Matching on the default's runtime type means a null default matches none of the
                // typed cases and falls to the else branch.
                userBean.sex = when (defaultSex) {
                    is Long -> sexPreference.preferences.getLong(sexPreference.key, (sexPreference.defaultValue as Number).toLong()) as String
                    is String -> sexPreference.preferences.getString(sexPreference.key, sexPreference.defaultValue as String) as String
                    is Int -> sexPreference.preferences.getInt(sexPreference.key, (sexPreference.defaultValue as Number).toInt()) as String
                    is Boolean -> sexPreference.preferences.getBoolean(sexPreference.key, sexPreference.defaultValue as Boolean) as String
                    is Float -> sexPreference.preferences.getFloat(sexPreference.key, (sexPreference.defaultValue as Number).toFloat()) as String
                    else -> if (!sexPreference.preferences.contains(sexPreference.key)) {
                        sexPreference.defaultValue as String
                    } else {
                        // If the key has no string value, getString falls back to the default
                        // encoded as JSON by the same Gson instance. This keeps the result
                        // decodable by fromJson below.
                        val json = sexPreference.preferences.getString(sexPreference.key, sexPreference.gson.toJson(sexPreference.defaultValue))
                        val gson: Gson = sexPreference.gson
                        // StringTypeToken supplies the target type for decoding.
                        val value: Any = gson.fromJson(json!!, StringTypeToken().type)
                        value as String
                    }
                }

                // Birthday is read the same way as sex.
                val birthdayPreference = UserManager.birthdayPreference
                val defaultBirthday: Any? = birthdayPreference.defaultValue
                userBean.birthday = when (defaultBirthday) {
                    is Long -> birthdayPreference.preferences.getLong(birthdayPreference.key, (birthdayPreference.defaultValue as Number).toLong()) as String
                    is String -> birthdayPreference.preferences.getString(birthdayPreference.key, birthdayPreference.defaultValue as String) as String
                    is Int -> birthdayPreference.preferences.getInt(birthdayPreference.key, (birthdayPreference.defaultValue as Number).toInt()) as String
                    is Boolean -> birthdayPreference.preferences.getBoolean(birthdayPreference.key, birthdayPreference.defaultValue as Boolean) as String
                    is Float -> birthdayPreference.preferences.getFloat(birthdayPreference.key, (birthdayPreference.defaultValue as Number).toFloat()) as String
                    else -> if (!birthdayPreference.preferences.contains(birthdayPreference.key)) {
                        birthdayPreference.defaultValue as String
                    } else {
                        val json = birthdayPreference.preferences.getString(birthdayPreference.key, birthdayPreference.gson.toJson(birthdayPreference.defaultValue))
                        val gson: Gson = birthdayPreference.gson
                        val value: Any = gson.fromJson(json!!, StringTypeToken().type)
                        value as String
                    }
                }
            }else{
                // Non-real logins get the "/" placeholder for both fields, matching the nickname
                // placeholder.
                userBean.sex = "/"
                userBean.birthday = "/"
            }

            return userBean
        }

    }

    /**
     * Lists all four fields, including null ones, which print as "null".
     */
    override fun toString(): String {
        return "UserBean(avatar=$avatar, nickname=$nickname,, sex=$sex, birthday=$birthday)"
    }


}
