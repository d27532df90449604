package navigation

// What ProfileRepository.donate sends; no built screen builds one yet, so it holds nothing.
class NavigationRequest
