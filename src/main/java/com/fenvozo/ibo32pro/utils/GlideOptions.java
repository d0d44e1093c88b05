package com.fenvozo.ibo32pro.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that {@link GlideRequests} keeps.
 */
public class GlideOptions extends RequestOptions {
}
