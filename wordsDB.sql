-- База даних програми: sqlite3 wordsDB < wordsDB.sql
CREATE TABLE tableInfo (ID INTEGER PRIMARY KEY AUTOINCREMENT, tableName TEXT);
INSERT INTO tableInfo (tableName) VALUES ('Labels');
INSERT INTO tableInfo (tableName) VALUES ('ComponentColor');

-- Рядки читаються по порядку (Person.setLabels); мови - колонки з 4-ї; selectIt рядка 1 - збережена мова
CREATE TABLE Labels (ID INTEGER PRIMARY KEY AUTOINCREMENT, selectIt TEXT, Component TEXT, UA TEXT, EN TEXT);
INSERT INTO Labels (selectIt, Component, UA, EN) VALUES ('UA', 'strNEXT2', 'ДАЛІ', 'NEXT');
INSERT INTO Labels (Component, UA, EN) VALUES ('strButton', 'ДОДАТИ РЯДОК', 'ADD ROW');
INSERT INTO Labels (Component, UA, EN) VALUES ('strButton2', 'ВИДАЛИТИ РЯДОК', 'DELETE ROW');
INSERT INTO Labels (Component, UA, EN) VALUES ('strButton3', 'ДОДАТИ КОЛОНКУ', 'ADD COLUMN');
INSERT INTO Labels (Component, UA, EN) VALUES ('strRemoveColumn', 'ВИДАЛИТИ КОЛОНКУ', 'REMOVE COLUMN');
INSERT INTO Labels (Component, UA, EN) VALUES ('strbuttonSelectTopic', 'ВИБРАТИ ТЕМУ', 'SELECT TOPIC');
INSERT INTO Labels (Component, UA, EN) VALUES ('strButtonVewTopic', 'ПОКАЗАТИ ТЕМИ', 'SHOW TOPICS');
INSERT INTO Labels (Component, UA, EN) VALUES ('strButtonAddTopic', 'ДОДАТИ ТЕМУ', 'ADD TOPIC');
INSERT INTO Labels (Component, UA, EN) VALUES ('strButtonDeleteTopic', 'ВИДАЛИТИ ТЕМУ', 'DELETE TOPIC');
INSERT INTO Labels (Component, UA, EN) VALUES ('strVirno', 'Вірно', 'Right');
INSERT INTO Labels (Component, UA, EN) VALUES ('strNeVirno', 'Не вірно', 'Wrong');
INSERT INTO Labels (Component, UA, EN) VALUES ('selectRowDeleteJO', 'Рядок для видалення не вибрано!', 'No row is selected for deletion!');
INSERT INTO Labels (Component, UA, EN) VALUES ('noNameColumnJO', 'Дайте колонці своє ім''я!', 'Give the column a name!');
INSERT INTO Labels (Component, UA, EN) VALUES ('onlyWhiteSpaseJO', 'Лише пробіли - дайте колонці своє ім''я!', 'Only spaces - give the column a name!');
INSERT INTO Labels (Component, UA, EN) VALUES ('columnNameExistJO', 'Така колонка вже є - дайте інше ім''я!', 'This column exists already - give another name!');
INSERT INTO Labels (Component, UA, EN) VALUES ('badCharNameColumnJO', 'Неприпустимий символ у назві: ', 'Invalid character in the name: ');
INSERT INTO Labels (Component, UA, EN) VALUES ('noColumnDeleteJO', 'Колонку для видалення не вибрано!', 'No column is selected for removal!');
INSERT INTO Labels (Component, UA, EN) VALUES ('columnNoDeleteJO', 'Цю колонку видалити неможливо!', 'This column cannot be removed!');
INSERT INTO Labels (Component, UA, EN) VALUES ('selectTopicJO', 'Тему не вибрано!', 'No topic is selected!');
INSERT INTO Labels (Component, UA, EN) VALUES ('topicSelectJO', 'Вибір теми', 'Choose a topic');
INSERT INTO Labels (Component, UA, EN) VALUES ('insertNewTopicJO', 'Введіть назву нової теми (тільки латиниця)', 'Enter the new topic''s name (Latin letters only)');
INSERT INTO Labels (Component, UA, EN) VALUES ('selectNewNameTopicJO', 'Дайте темі інше ім''я!', 'Give the topic another name!');
INSERT INTO Labels (Component, UA, EN) VALUES ('noNameNewTopicJO', 'Новій темі не дано ім''я!', 'The new topic has no name!');
INSERT INTO Labels (Component, UA, EN) VALUES ('noDeleteRowJO', 'Цю тему видалити неможливо!', 'This topic cannot be deleted!');
INSERT INTO Labels (Component, UA, EN) VALUES ('selectTopicDeleteJO', 'Тему для видалення не вибрано!', 'No topic is selected for deletion!');
INSERT INTO Labels (Component, UA, EN) VALUES ('noneWordsOrJO', 'Замало слів для перекладу: потрібно хоча б три переклади!', 'Too few words to translate: at least three translations are needed!');
INSERT INTO Labels (Component, UA, EN) VALUES ('noneTranslateWordJO', 'Для цього слова немає перекладу, додайте слова або почніть спочатку!', 'This word has no translation: add words or start again!');
INSERT INTO Labels (Component, UA, EN) VALUES ('noneWordDistJO', 'Слів більше немає!', 'There are no more words!');

-- Кольори (RGB) роздаються компонентам за порядком рядків (Person.main); ID - з ActionListenerJmItA
CREATE TABLE ComponentColor (ID INTEGER PRIMARY KEY AUTOINCREMENT, Color INTEGER);
INSERT INTO ComponentColor (ID, Color) VALUES (1, 13434828);
INSERT INTO ComponentColor (ID, Color) VALUES (2, 16764108);
INSERT INTO ComponentColor (ID, Color) VALUES (20, 15658734);
INSERT INTO ComponentColor (ID, Color) VALUES (23, 16770508);
INSERT INTO ComponentColor (ID, Color) VALUES (24, 16772829);
INSERT INTO ComponentColor (ID, Color) VALUES (25, 13428223);
INSERT INTO ComponentColor (ID, Color) VALUES (26, 14745568);
INSERT INTO ComponentColor (ID, Color) VALUES (27, 15060223);
INSERT INTO ComponentColor (ID, Color) VALUES (28, 16777164);
INSERT INTO ComponentColor (ID, Color) VALUES (29, 15794175);
INSERT INTO ComponentColor (ID, Color) VALUES (30, 13434879);
INSERT INTO ComponentColor (ID, Color) VALUES (31, 16775910);
INSERT INTO ComponentColor (ID, Color) VALUES (32, 15794160);
INSERT INTO ComponentColor (ID, Color) VALUES (34, 14352364);
INSERT INTO ComponentColor (ID, Color) VALUES (35, 16773344);
INSERT INTO ComponentColor (ID, Color) VALUES (36, 15132415);
INSERT INTO ComponentColor (ID, Color) VALUES (37, 13430015);
INSERT INTO ComponentColor (ID, Color) VALUES (38, 16769247);
INSERT INTO ComponentColor (ID, Color) VALUES (39, 16768716);
INSERT INTO ComponentColor (ID, Color) VALUES (40, 14543103);
