package br.com.velrerix.presentation.preach.pages.filter

import filter.NavigationRequest

/** The search screen's name for a saved filter. */
typealias PreachSeriesFilterModel = NavigationRequest
