/*
 * Loads tags and experience types once, when the view model is created, into one Compose state
 * that screens read. The two loads run as separate coroutines in the view model's scope, and each
 * replaces only its own list in a copy of the current state.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import unnamed.GetExperienceTypesUseCase
import unnamed.GetTagsUseCase
import unnamed.TagsState
import androidx.lifecycle.ViewModel

class GetTagsViewModel(
    private val getTagsUseCase: GetTagsUseCase,
    private val getExperienceTypesUseCase: GetExperienceTypesUseCase,
) : ViewModel() {

    private val _tagsState = mutableStateOf(TagsState(ArrayList(), ArrayList()))
    val tagsState = _tagsState

    init {
        // Load tags and experience types when the ViewModel is created
        viewModelScope.launch {
            val tags = getTagsUseCase()
            // The copy is taken from the current value at write time, so whichever load finishes
            // second keeps the other's list.
            _tagsState.value = _tagsState.value.copy(tags = tags)
        }
        viewModelScope.launch {
            val experienceTypes = getExperienceTypesUseCase()
            _tagsState.value = _tagsState.value.copy(experienceTypes = experienceTypes)
        }
    }
}
