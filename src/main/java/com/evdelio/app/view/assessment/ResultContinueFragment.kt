package com.evdelio.app.view.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdelio.app.databinding.MyxScoreFragmentBinding

/**
 * Last page of the assessment result pager: what the MYX score is. The result screen's button
 * finishes from here.
 */
class ResultContinueFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MyxScoreFragmentBinding.inflate(inflater, container, false).root
}
