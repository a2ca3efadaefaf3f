/*
 * Holds the base page address as a mutable static string.
 */
package com.torrolix.model;

public class UrlBean {

	public static String URL ="https://www.carshop.example/phone";

}
