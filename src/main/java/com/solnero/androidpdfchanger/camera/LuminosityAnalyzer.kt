package com.solnero.androidpdfchanger.camera
