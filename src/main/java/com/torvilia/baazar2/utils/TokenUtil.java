/*
 * Keeps a lazily created singleton holding the first context it is given, and saves a token by
 * assigning it to ThisApplication.headerToken.
 */
package com.torvilia.baazar2.utils;

import android.content.Context;

import com.torvilia.baazar2.ThisApplication;

public class TokenUtil {
    private static TokenUtil newInstance;
    private final Context context;
    private TokenUtil(Context context){
        this.context=context;
    }
    public static TokenUtil newInstace(Context context){
        if (newInstance==null){
            newInstance=new TokenUtil(context);
        }
        return newInstance;
    }
    public void saveToken(String Token){
     ThisApplication.headerToken=Token;
    }
}
