package com.obrodex.album.utils.media

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/** The album's media engine for the JiaoZi players: plays through Android's MediaPlayer. */
class JZMediaIjk(jzvd: Jzvd) : JZMediaSystem(jzvd)
