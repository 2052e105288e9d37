package com.startapp.common.c;

/** Names the collection class and the element class of a list field. */
public @interface f {

    Class b();

    Class c();
}
