// Stand-in for the Kakao SDK (com.kakao.sdk.user.model.User), which no registry serves.
package com.kakao.sdk.user.model;

/**
 * The signed-in Kakao user: an id and an e-mail address.
 */
public final class User {
    private final Long id;
    private final String email;

    public User(Long id, String email) {
        this.id = id;
        this.email = email;
    }

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
