// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: where a dragged float settles (DEFAULT: where it is dropped).
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT }
