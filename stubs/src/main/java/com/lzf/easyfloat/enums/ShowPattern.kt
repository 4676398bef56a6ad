// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: when a float shows (ALL_TIME: as an overlay, also over other apps).
package com.lzf.easyfloat.enums

enum class ShowPattern { ALL_TIME }
