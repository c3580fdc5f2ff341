package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.router.AlbumAdapter
import android.app.Activity
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import java.util.ArrayList

/**
 * Each subclass differs only in the RCOcrType it sends as "paramTwo". The route paths and extra
 * keys must stay identical across all four, since each crop screen reads them by these names.
 */
sealed class PageHelper(
    protected val dataBinding: FragmentPageBinding,
    protected open val funcName: String
) {
    // Opens the crop screen: single-photo crop for one photo, multi-photo crop otherwise.
    abstract fun navigateToCrop(photo: ArrayList<String>, context: Activity, fromCamera: Boolean)

    class FlowersRecognitionHelper(dataBinding: FragmentPageBinding, funcName: String) :
        BaseCropHelper(dataBinding, funcName) {
        override fun navigateToCrop(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Only a list of exactly one photo takes the single-photo route. An empty list (size
            // 0) falls through to "/app/cropMore", as does any list of two or more.
            if (photo.size == 1) {
                // Only this route receives "fromCamera" and "isExam". With two or more photos the
                // fromCamera argument is never sent.
                AlbumAdapter.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", RCOcrType.FlowersRecognition)
                    .navigation(context, 1)
            } else {
                // The multi-photo route takes "isAdd" = false in place of the camera and exam
                // flags.
                AlbumAdapter.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.FlowersRecognition)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }
    }

    class PlantRecognitionHelper(dataBinding: FragmentPageBinding, funcName: String) :
        BaseCropHelper(dataBinding, funcName) {
        override fun navigateToCrop(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                AlbumAdapter.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", RCOcrType.PlantRecognition)
                    .navigation(context, 1)
            } else {
                AlbumAdapter.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.PlantRecognition)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }
    }

    class AnimalsRecognitionHelper(dataBinding: FragmentPageBinding, funcName: String) :
        BaseCropHelper(dataBinding, funcName) {
        override fun navigateToCrop(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                AlbumAdapter.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", RCOcrType.AnimalsRecognition)
                    .navigation(context, 1)
            } else {
                AlbumAdapter.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.AnimalsRecognition)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }
    }

    class FruitsRecognitionHelper(dataBinding: FragmentPageBinding, funcName: String) :
        BaseCropHelper(dataBinding, funcName) {
        override fun navigateToCrop(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                AlbumAdapter.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", RCOcrType.FruitsRecognition)
                    .navigation(context, 1)
            } else {
                AlbumAdapter.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.FruitsRecognition)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }
    }

}
