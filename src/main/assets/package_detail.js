{
  "packageDetailList": [
    {
      "detail": "Herkese açık bir gönderinin yorumları arasından kazanan seçin."
    },
    {
      "detail": "Tek çekilişte en fazla 5 asil ve 6 yedek kazanan seçin."
    },
    {
      "detail": "Yorumları içerdikleri etiket sayısına göre filtreleyin."
    },
    {
      "detail": "Asil ve yedek kazananlar her zaman farklı kişilerdir."
    },
    {
      "detail": "Her sonuç bu cihazda geçmiş çekilişler altında saklanır."
    },
    {
      "detail": "Sonucu tek dokunuşla resim olarak paylaşın."
    },
    {
      "detail": "Tek kullanım: dilediğiniz zaman kullanılacak bir çekiliş."
    },
    {
      "detail": "Aylık: 30 gün içinde 4 çekiliş."
    },
    {
      "detail": "Üç aylık: 90 gün içinde 15 çekiliş."
    },
    {
      "detail": "Yıllık: 365 gün içinde 75 çekiliş."
    }
  ]
}
