/*
 * Request body for a client authentication step, holding a login, password, token, step,
 * credential type and authentication id. The fields are nullable and set independently, and the
 * class does not relate the credential type to which of login, password or token is filled.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AuthenticateClientRequest {
    private String AuthenticationId;
    /**
     * This enum field travels as a numeric string because of the SerializedName annotations on
     * AuthenticationCredentialType.
     */
    private AuthenticationCredentialType CredentialType;
    private String Login;
    private String Password;
    private AuthenticationStep Step;
    private String Token;

    public String getAuthenticationId() {
        return AuthenticationId;
    }

    public AuthenticationCredentialType getCredentialType() {
        return CredentialType;
    }

    public String getLogin() {
        return Login;
    }

    public String getPassword() {
        return Password;
    }

    public AuthenticationStep getStep() {
        return Step;
    }

    public String getToken() {
        return Token;
    }

    public void setAuthenticationId(String AuthenticationId) {
        this.AuthenticationId = AuthenticationId;
    }

    public void setCredentialType(AuthenticationCredentialType CredentialType) {
        this.CredentialType = CredentialType;
    }

    public void setLogin(String Login) {
        this.Login = Login;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setStep(AuthenticationStep Step) {
        this.Step = Step;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }


    @Override
    public String toString() {
        // Output order is Login, Password, Token, Step, CredentialType, AuthenticationId.
        return StringLookup.get(3733) +Login +StringLookup.get(3734) +Password +StringLookup.get(3735) +Token +StringLookup.get(3736) +Step +StringLookup.get(3737) +CredentialType +StringLookup.get(3738) +AuthenticationId +StringLookup.get(3739);
    }
}
