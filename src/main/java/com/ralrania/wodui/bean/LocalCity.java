package com.ralrania.wodui.bean;

/**
 * A city found by location.
 */
public class LocalCity {
}
