/*
 * Checked exception whose four constructors mirror Exception's and delegate straight to super.
 */
package com.garvato.core.mobilelive;

public class AudienceException extends Exception {
    public AudienceException(){
        super();
    }

    public AudienceException(String message) {
        super(message);
    }

    public AudienceException(String message, Throwable cause) {
        super(message, cause);
    }

    public AudienceException(Throwable cause) {
        super(cause);
    }
}
