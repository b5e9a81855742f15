{
  "packageDetailList": [
    {
      "detail": "Draw winners among the comments of any public post."
    },
    {
      "detail": "Choose up to 5 winners and 6 substitutes in one draw."
    },
    {
      "detail": "Filter the comments by how many people they mention."
    },
    {
      "detail": "Winners and substitutes are always different people."
    },
    {
      "detail": "Every result is saved under past draws on this device."
    },
    {
      "detail": "Share the result as a picture with one tap."
    },
    {
      "detail": "Single draw: one draw, used whenever you like."
    },
    {
      "detail": "Monthly: 4 draws within 30 days."
    },
    {
      "detail": "Three months: 15 draws within 90 days."
    },
    {
      "detail": "Yearly: 75 draws within 365 days."
    }
  ]
}
