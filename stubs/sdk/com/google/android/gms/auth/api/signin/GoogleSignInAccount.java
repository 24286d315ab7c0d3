// Stand-in for Play services Auth's GoogleSignInAccount: the signed-in user's names and email.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String givenName;
    private final String familyName;
    private final String email;

    /**
     * This constructor is public here, while the Play services class offers no public constructor.
     */
    public GoogleSignInAccount(String givenName, String familyName, String email) {
        this.givenName = givenName;
        this.familyName = familyName;
        this.email = email;
    }

    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public String getEmail() { return email; }
}
