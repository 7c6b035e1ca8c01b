package com.brariro.android.entity.response;

import java.util.List;

/**
 * The body of every API answer: the data items and the server's message. data is null when the
 * request failed.
 */
public class ResponseEntity<T> {

    /**
     * An empty list differs from null, which the class comment ties to a failed request.
     */
    public List<T> data;

    public MessageEntity message;

    @Override
    public String toString() {
        return "ResponseEntity{" +
                "data=" + data +
                ", message=" + message +
                '}';
    }
}
