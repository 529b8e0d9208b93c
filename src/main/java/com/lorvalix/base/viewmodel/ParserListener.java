/*
 * Callback handed a JSONObject to parse; implementations must also be Serializable.
 */
package com.lorvalix.base.viewmodel;

import java.io.Serializable;

import org.json.JSONObject;

public interface ParserListener extends Serializable {
    void parser(JSONObject json);
}
