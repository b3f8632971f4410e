package com.valtanix.farmitra.data.repository;

import com.valtanix.farmitra.data.remote.api.AppApiService;

/**
 * Repository for user information and login-related operations.
 */
public final class UserInfoLoginRepository {

    /**
     * Kept for API calls. This class issues no request itself.
     */
    private final AppApiService apiService;

    public UserInfoLoginRepository(AppApiService apiService) {
        this.apiService = apiService;
    }
}
