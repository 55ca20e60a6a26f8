/*
 * Forwards tutorial requests to the TutorialVideoService API, passing the all flag through and
 * returning its response stream unchanged.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.TutorialVideoService
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.TutorialInfo

import io.reactivex.Observable

class WalkthroughRepository(service: TutorialVideoService) :
    Repository<TutorialVideoService>(service) {

    fun getTutorials(all: Boolean): Observable<MyxResponse<List<TutorialInfo>>> {
        return service.API.getTutorials(all)
    }
}
