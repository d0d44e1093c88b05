package com.fenvozo.ibo32pro.remote;

/** The player_api.php of the Xtream-style server that an Xtream playlist URL names. */
public interface ApiService {
}
