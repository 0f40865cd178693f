package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's tapped map label. The plain map view shows no labels, so none
 * is ever made.
 */
public class MapPoi {
}
