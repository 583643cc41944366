// Stand-in for the ad network's SDK: an error's code and message. The stand-in ad never fails.
package com.qq.e.comm.util;

/**
 * Nothing sets these fields, so codes are always 0.
 */
public class AdError {

    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
