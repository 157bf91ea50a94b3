/*
 * Poolable wrapper pairing one MessageDigest with a StateVerifier, which is exposed through
 * getVerifier for the pool's recycle checks. MessageDigest is not thread-safe, so one instance
 * must serve one thread at a time.
 */
package util2;

import com.zenvitec.glide.util.pool.FactoryPools;
import com.zenvitec.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class DigestPoolable implements FactoryPools.Poolable {
    public final StateVerifier verifier = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DigestPoolable(MessageDigest messageDigest) {
        digest = messageDigest;
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
