/*
 * Declares an interface with no methods of its own.
 */
package com.evravel.instaprize.rest.service;

public interface MentorService {
}
