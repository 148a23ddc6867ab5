// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat is not served): the window side a float keeps to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM
}
