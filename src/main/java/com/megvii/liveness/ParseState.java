package com.megvii.liveness;

/**
 * State of reading the packed model file: the code so far, the token and the files written.
 */
public class ParseState {
    public int code;
    public String token;
    public FileItem[] files;

    public ParseState() {
    }

    public ParseState(int code) {
        this.code = code;
    }
}
