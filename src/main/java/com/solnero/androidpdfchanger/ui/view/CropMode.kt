/*
 * Two crop choices are given as enum constants, SMART and FULL.
 */
package com.solnero.androidpdfchanger.ui.view

enum class CropMode{
    SMART,
    FULL,
}
