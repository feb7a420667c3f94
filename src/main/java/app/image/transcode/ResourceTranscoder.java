package app.image.transcode;

import s2.h;

import u2.w_2;

/**
 * Turns a resource of type Z into one of type R. options is passed through to each implementation.
 */
public interface ResourceTranscoder<Z, R> {
    w_2<R> transcode(w_2<Z> resource, h options);
}
