/*
 * A class with no properties or members, so instances carry no data.
 */
package br.com.velrerix.data.network.model.contact_support

class ContactUsRequest
