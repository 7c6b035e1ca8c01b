package com.brariro.android.entity.response;

/**
 * The server's message about a request: its type (SUCCESS, ERROR_RECOVERABLE, ERROR), the HTTP
 * status it answered with and the text to show to the member.
 */
public class MessageEntity {

    public String type;

    public int httpStatus;

    public String clientMessage;

    /**
     * Only the exact, case-sensitive SUCCESS counts; ERROR_RECOVERABLE, ERROR and a null type all
     * give false.
     */
    public boolean isSuccess() {
        return "SUCCESS".equals(type);
    }

    @Override
    public String toString() {
        return "MessageEntity{" +
                "type='" + type + '\'' +
                ", httpStatus=" + httpStatus +
                ", clientMessage='" + clientMessage + '\'' +
                '}';
    }
}
