/*
 * Holds one token result: the token string, its expiration timestamp and a response code, all
 * final. It compares, hashes and prints by those three fields. The equals, hashCode and toString
 * methods each read every field.
 */
package auth;

import com.google.common.collect.a0_2;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    /**
     * Does not build a TokenResult. It creates an a0_2 with the argument 15 and sets that object's
     * z field to 0L before returning it.
     */
    public static a0_2 emptyBuilder() {
        a0_2 builder = new a0_2(15);
        builder.z = 0L;
        return builder;
    }

    /**
     * Two results are equal when the token matches (two nulls count as a match), the timestamps
     * are identical and the response codes match by the same null rule. A null or any
     * non-TokenResult argument returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String token = this.token;
            if (token == null ? tokenResult.token == null : token.equals(tokenResult.token)) {
                long timestamp = this.tokenExpirationTimestamp;
                long otherTimestamp = tokenResult.tokenExpirationTimestamp;
                if (timestamp == otherTimestamp) {
                    ResponseCode otherResponseCode = tokenResult.responseCode;
                    ResponseCode responseCode = this.responseCode;
                    if (responseCode == null ? otherResponseCode == null : responseCode.equals(otherResponseCode)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        int responseCodeHash = 0;
        // A null token counts as hash 0. Each field's hash is xored into the running value, which
        // is then multiplied by 1000003, so the order of fields affects the result.
        int hashCode = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        long timestamp = this.tokenExpirationTimestamp;
        // The long is folded to an int by xoring its high 32 bits onto its low 32 bits. For
        // example, 0x0000000100000002 folds to 3.
        int partialHash = (((int) (timestamp ^ (timestamp >>> 32))) ^ hashCode) * 1000003;
        ResponseCode responseCode = this.responseCode;
        if (responseCode != null) {
            responseCodeHash = responseCode.hashCode();
        }
        return partialHash ^ responseCodeHash;
    }

    @Override
    public final String toString() {
        // Nulls print as "null". For example: TokenResult{token=null, tokenExpirationTimestamp=0,
        // responseCode=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append("}");
        return sb.toString();
    }
}
