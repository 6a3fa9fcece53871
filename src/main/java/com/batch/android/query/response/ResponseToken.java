package com.batch.android.query.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Map response token
 */
public final class ResponseToken implements Serializable {

    /**
     * Serializable identifier
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifier
     */
    private String id;

    /**
     * Reference
     */
    private String reference;

    /**
     * Code token
     */
    private String token;

    /**
     * Data
     */
    private Map data;

    /**
     * Constructor of the ResponseToken class
     *
     * @param id Identifier
     * @param reference Reference
     * @param token The code token
     * @param data The data
     */
    protected ResponseToken(String id, String reference, String token, Map data) {
        // id, reference and token are required, while data may be null.
        if (id == null) {
            throw new NullPointerException("id==null");
        }

        if (reference == null) {
            throw new NullPointerException("reference==null");
        }

        if (token == null) {
            throw new NullPointerException("token==null");
        }

        // Entries are copied into a map owned by this token, so later changes to the caller's map
        // do not show up here. A null map leaves it empty.
        this.data = new HashMap();

        this.id = id;
        this.reference = reference;
        this.token = token;

        if (data != null) {
            this.data.putAll(data);
        }
    }

    /**
     * Get the id.
     *
     * @return Id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Get the reference
     *
     * @return Reference
     */
    public String getReference() {
        return this.reference;
    }

    /**
     * Get the token
     *
     * @return Token
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Get all custom key/value data
     *
     * @return Data
     */
    public Map getData() {
        // Returns the internal map, so changes made by the caller do show up in this token.
        return this.data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof ResponseToken)) {
            return false;
        }

        ResponseToken p = (ResponseToken) o;

        // Equality uses reference and token only; id and data are ignored.
        return p.reference.equals(this.reference) && p.token.equals(this.token);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal tokens hash alike.
        return 31 * this.reference.hashCode() + this.token.hashCode();
    }
}
