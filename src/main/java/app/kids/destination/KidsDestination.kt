/*
 * Lists the kids feature's navigation destinations as singleton subclasses, each handing a route
 * string and an argument key up to NavRoute. Most routes are plain names. Two of them carry their
 * argument inside the route itself, and in both cases the placeholder uses the same name as the
 * argument key.
 */
package app.kids.destination

import app.navigation.NavRoute

/**
 * Defines all possible destination routes within the kids feature
 */
sealed class KidsDestination(route: String, argumentKey: String) : NavRoute(route, argumentKey) {
  data object KidsHome : KidsDestination("kids_home", "update_home")
  data object KidsCheckIn : KidsDestination("kids_check_in", "kid_check_in_list")
  data object CheckInQrCode : KidsDestination("kids_check_in_qr_code", "kids_check_in_qr_code_argument")
  data object CheckInWithPrinter : KidsDestination("kids_check_with_printer", "kids_check_with_printer_argument")
  data object KidsCheckOut : KidsDestination("kids_check_out", "")
  data object KidsNew : KidsDestination("kids_new", "kid_edit")
  /**
   * The key is an optional query parameter here, so this route can be opened with or without a
   * guardians form value.
   */
  data object KidsGuardiansForm: KidsDestination("kids_guardians_form?guardians_form_key={guardians_form_key}", "guardians_form_key")
  /**
   * The key is a required path segment here, so navigating to this route must always supply a
   * detail value.
   */
  data object KidsDetail: KidsDestination("kids_detail/{kid_detail_key}", "kid_detail_key")
  data object KidsGuardians: KidsDestination("kids_guardians", "kid_guardians")
  data object KidsReservation: KidsDestination("kids_reservation", "kids_reservation_list")
  data object NewKidsReservation: KidsDestination("new_kids_reservation", "new_kid_reservation_list")
}
