package com.qq.e.comm.util;

public class AdError {
   public String oOO0OO0O;
   public int ooOo0o0O;

   public AdError() {
   }

   public AdError(int errorCode, String errorMsg) {
       this.ooOo0o0O = errorCode;
       this.oOO0OO0O = errorMsg;
   }

   public int getErrorCode() {
       return ooOo0o0O;
   }

   public String getErrorMsg() {
       return oOO0OO0O;
   }
}
