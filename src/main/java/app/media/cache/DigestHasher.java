/*
 * Pairs a MessageDigest with a PoolState created once per instance, and returns that same state
 * object from every getState call so pooling code can track this holder.
 */
package app.media.cache;

import java.security.MessageDigest;

import app.pool.PoolState;

import app.pool.PooledItem;

/**
 * Pooled holder of a message digest.
 */
public final class DigestHasher implements PooledItem {

    public final PoolState state = new PoolState();
    public final java.security.MessageDigest messageDigest;

    public DigestHasher(java.security.MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final PoolState getState() {
        return state;
    }

}
