/*
 * Pool factory that creates DigestPoolable objects, each wrapping a new SHA-256 MessageDigest.
 */
package util2;

import com.zenvitec.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Factory<DigestPoolable> {
    public DigestFactory() {
    }

    @Override
    public DigestPoolable create() {
        try {
            // Every Java platform must support SHA-256, so the RuntimeException wrapping
            // NoSuchAlgorithmException is not expected in practice.
            return new DigestPoolable(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
