package com.brariro.android.api.exception;

import com.brariro.android.entity.response.MessageEntity;

/**
 * The server answered without data; the message it sent says why.
 */
public class ApiException extends RuntimeException {

    private final MessageEntity messageEntity;

    public ApiException(MessageEntity messageEntity) {
        // String.valueOf turns a null message into the text "null" instead of throwing, so a
        // response with neither data nor message still gives an exception.
        super(String.valueOf(messageEntity));
        this.messageEntity = messageEntity;
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }
}
