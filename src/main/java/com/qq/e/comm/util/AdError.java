/*
 * Carries an ad error code and message in public mutable fields. The no-argument constructor
 * leaves the code at 0 and the message null.
 */
package com.qq.e.comm.util;

public class AdError {
   public String errorMsg;
   public int errorCode;

   public AdError() {
   }

   public AdError(int errorCode, String errorMsg) {
       this.errorCode = errorCode;
       this.errorMsg = errorMsg;
   }

   public int getErrorCode() {
       return errorCode;
   }

   public String getErrorMsg() {
       return errorMsg;
   }
}
