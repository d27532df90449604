package br.com.velrerix.presentation.smallgroup.ui

/**
 * Where the signed-in user stands with a small group: free to join, asked to join, or a member.
 */
enum class GroupState { AVAILABLE, PENDING, APPROVED }
