/*
 * Six ad platform constants, each holding a lowercase code string and an index from 1 to 6.
 */
package com.privatra.advice;

public enum ADPLATE {

    TT("tt", 1),
    GDT("gdt", 2),
    MT("mt", 3),
    BD("bd", 4),
    Q360("q360", 5),
    KS("ks", 6);

    private String name;
    private int index;

    ADPLATE(String name, int index) {
        this.name = name;
        this.index = index;
    }


}
