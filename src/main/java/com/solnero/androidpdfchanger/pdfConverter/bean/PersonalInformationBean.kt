/*
 * Groups an optional UserBean with a mutable list of InfosBean entries. The list starts empty
 * rather than null.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean

import java.util.ArrayList

class PersonalInformationBean {
    var user: UserBean? = null
    var infos: ArrayList<InfosBean> = arrayListOf()

    override fun toString(): String {
        return "PersonalInformationBean(user=$user, infos=$infos)"
    }
}
