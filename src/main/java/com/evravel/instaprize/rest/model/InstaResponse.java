/*
 * Declares a class with no fields or methods of its own.
 */
package com.evravel.instaprize.rest.model;

public class InstaResponse {
}
