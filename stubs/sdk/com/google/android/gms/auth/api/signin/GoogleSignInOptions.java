// Stand-in for Play services Auth's GoogleSignInOptions: the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestScope("openid").requestScope("profile").build();

    private final Set<String> scopes;

    private GoogleSignInOptions(Set<String> scopes) {
        this.scopes = Collections.unmodifiableSet(scopes);
    }

    public static final class Builder {
        private final Set<String> scopes = new LinkedHashSet<>();

        /**
         * Private here, unlike the public Play services Builder(), so builders start only from
         * given options.
         */
        private Builder() {}

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
        }

        private Builder requestScope(String scope) {
            scopes.add(scope);
            return this;
        }

        public Builder requestEmail() { return requestScope("email"); }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(new LinkedHashSet<>(scopes)); }
    }
}
