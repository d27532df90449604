/*
 * Pairs a ProfileNavigationOptions value with an optional payload of any type.
 */
package br.com.velrerix.presentation.profile

class ProfileNavigation(val options: ProfileNavigationOptions, val payload: Any?)
