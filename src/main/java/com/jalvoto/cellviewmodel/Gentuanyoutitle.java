/*
 * Serializable response envelope: Code and Message strings plus a Result of type GenTuanyouData,
 * each mapped to its JSON key through JsonField.
 */
package com.jalvoto.cellviewmodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class Gentuanyoutitle implements Serializable {
    @JsonField(name = "Code")
    public String Code;
    @JsonField(name = "Message")
    public String Message;
    @JsonField(name = "Result", type = GenTuanyouData.class)
    public GenTuanyouData Result;
}
