package com.brariro.android.api.exception;

/**
 * The server refused the request with HTTP 401.
 */
public class UnauthenticatedException extends RuntimeException {
}
