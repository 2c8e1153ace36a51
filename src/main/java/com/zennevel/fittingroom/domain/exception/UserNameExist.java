/*
 * Checked exception that holds an error text, read through getError; the text is not passed on as
 * getMessage.
 */
package com.zennevel.fittingroom.domain.exception;

public class UserNameExist extends BaseException{
    private String error;
    public UserNameExist(String error){
        this.error = error;
    }
    public String getError(){
        return error;
    }
}
