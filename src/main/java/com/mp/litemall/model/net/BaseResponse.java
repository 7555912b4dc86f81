/*
 * Plain holder of a numeric result code and an error message, with a getter and setter for each;
 * until set they are 0 and null.
 */
package com.mp.litemall.model.net;

public class BaseResponse {

    private int resultscode;
    private String errorMessage;

    public int getResultscode() {
        return resultscode;
    }

    public void setResultscode(int resultscode) {
        this.resultscode = resultscode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
