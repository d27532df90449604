/*
 * An empty class with no fields, constructor parameters or members.
 */
package br.com.velrerix.models.hymnal

class Hymnal
